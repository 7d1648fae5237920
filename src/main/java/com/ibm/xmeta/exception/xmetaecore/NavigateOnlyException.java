package com.ibm.xmeta.exception.xmetaecore;

/**
* This exception is thrown when there is an invalid use of the navigateOnly stereotype.
*/
public class NavigateOnlyException extends ReferenceException {
	private static final long serialVersionUID = 8320730200046738508L;
	
	private final String cause_;
	
	private static final String BOUNDED = "bounded";
	private static final String UNIDIRECTINAL = "unidirectional";
	private static final String BOTHENDS = "bothends";
	
	/**
	* exception Constructor
	*/
	public NavigateOnlyException() {
          super();
          cause_ = null;		
	}
	
	/**
	* Constructor
	* 
	* @param referenceName
	* The name of the Reference associated with this NavigateOnlyException.
	*/
	public NavigateOnlyException(String referenceName) {
          super(referenceName);
          cause_ = null;	
	}
	
	/**
	* Constructor
	* 
	* @param referenceName
	* The name of the Reference associated with this NavigateOnlyException.
	*/
	public NavigateOnlyException(String referenceName, String cause) {
		super(referenceName);
		cause_ = cause;
	}
	
	/**
	* Constructor
	* 
	* @param referenceName
	* The name of the Reference associated with this NavigateOnlyException.
	* 
	* @param packageName
	* The name of the Package associated with this NavigateOnlyException.
	*/
	public NavigateOnlyException(String referenceName, String cause, String packageName) {
		super(referenceName, packageName);
		cause_ = cause;
	}
	
	/**
	* Constructor
	* 
	* @param referenceName
	* The name of the Reference associated with this NavigateOnlyException.
	* 
	* @param packageName
	* The name of the Package associated with this NavigateOnlyException.
	* 
	* @param nsURI
	* The URI of the Package associated with this NavigateOnlyException.
	*/
	public NavigateOnlyException(String referenceName, String cause, String packageName, String nsURI) {
		super(referenceName, packageName, nsURI);
		cause_ = cause;
	}
	
	/**
	* Constructor
	* 
	* @param cause
	* An indication of what the cause of the exception was.
	*/
	public NavigateOnlyException(Throwable cause) {
		super(cause);
		cause_ = null;
	}

	/**
	 * The cause text picks one of four message families, matched case-insensitively against the
	 * constants above; a null or unrecognised cause falls through to the generic family at the
	 * end. Within each family, the template names as many of the first three inherited message
	 * arguments as are non-null.
	 */
	protected String getMessageFormat() {
		String message ="";
		// The null check comes first so that the no-argument, single-name and Throwable
		// constructors, which leave cause_ null, never call equalsIgnoreCase on null.
		if ((cause_ != null) && (cause_.equalsIgnoreCase(BOUNDED))) {
			// Branches run from most to least specific, so the three-argument template is chosen
			// only when all three are present. Reordering them would drop details that are
			// actually available.
			if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null && this.getMessageArgs()[2] != null) {
				message = "The association end \"{0}\" in package \"{1}\" with URI \"{2}\" has invalid use of navigateOnly which is not supported on bounded references.";
				
			} else if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null) {
				message = "The association end \"{0}\" in package \"{1}\" has invalid use of navigateOnly which is not supported on bounded references.";
				
			} else if (this.getMessageArgs()[0] != null) {
				message = "The association end \"{0}\" has invalid use of navigateOnly which is not supported on bounded references.";
				
			} else {
				message = "An association end has invalid use of navigateOnly which is not supported on bounded references.";
				
			}
		} else if ((cause_ != null) && (cause_.equalsIgnoreCase(UNIDIRECTINAL))) {
			if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null && this.getMessageArgs()[2] != null) {
				message = "The association end \"{0}\" in package \"{1}\" with URI \"{2}\" has invalid use of navigateOnly which is not uni-directional associations.";
				
			} else if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null) {
				message = "The association end \"{0}\" in package \"{1}\" has invalid use of navigateOnly which is not uni-directional associations.";
				
			} else if (this.getMessageArgs()[0] != null) {
				message = "The association end \"{0}\" has invalid use of navigateOnly which is not uni-directional associations.";
				
			} else {
				message = "An association end has invalid use of navigateOnly which is not uni-directional associations.";
				
			}
		} else if ((cause_ != null) && (cause_.equalsIgnoreCase(BOTHENDS))) {
			if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null && this.getMessageArgs()[2] != null) {
				message = "The association end \"{0}\" in package \"{1}\" with URI \"{2}\" and its opposite both have the navigateOnly. Only one end may use this stereotype.";
				
			} else if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null) {
				message = "The association end \"{0}\" in package \"{1}\" and its opposite both have the navigateOnly. Only one end may use this stereotype.";
				
			} else if (this.getMessageArgs()[0] != null) {
				message = "The association end \"{0}\" and its opposite both have the navigateOnly. Only one end may use this stereotype.";
				
			} else {
				message = "An association end and its opposite both have the navigateOnly. Only one end may use this stereotype.";
				
			}
		} else {
			// This is the fallback for a null cause or any value other than the three constants;
			// for example, "other" produces the plain "invalid use of navigateOnly" wording.
			if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null && this.getMessageArgs()[2] != null) {
				message = "The association end \"{0}\" in package \"{1}\" with URI \"{2}\" has invalid use of navigateOnly.";
				
			} else if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null) {
				message = "The association end \"{0}\" in package \"{1}\" has invalid use of navigateOnly.";
				
			} else if (this.getMessageArgs()[0] != null) {
				message = "The association end \"{0}\" has invalid use of navigateOnly.";
				
			} else {
				message = "An association end has invalid use of navigateOnly.";
				
			}
		}
		return message;
	}
}
