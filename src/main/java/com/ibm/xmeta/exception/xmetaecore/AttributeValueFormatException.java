/*
 * Reports an attribute whose length property is not an integer. The class only rewords messages:
 * it stores nothing beyond AttributeException's fields and inherits its four-slot argument layout
 * of attribute, class, package and URI. Every template begins with the same rule sentence and then
 * names as much of the location as the non-null slots allow.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class AttributeValueFormatException extends AttributeException {
	private static final long serialVersionUID = -7933200429150868237L;
	
	public AttributeValueFormatException()	{
		super();
	}
	
	public AttributeValueFormatException(String attributeName)	{
		super(attributeName);
	}
	
	public AttributeValueFormatException(String attributeName, String className) {
		super(attributeName, className);
	}
	
	public AttributeValueFormatException(String attributeName, String className, String PackageName) {
		super(attributeName, className, PackageName);
	}
	
	public AttributeValueFormatException(String attributeName, String className, String PackageName, String nsURI) {
		super(attributeName, className, PackageName, nsURI);
	}
	
	public AttributeValueFormatException(Throwable cause)	{
		super(cause);
	}
	
	/**
	 * Checks run from all four slots down to the attribute alone, and the first fully non-null set
	 * wins. Attribute "name", class "Column", package "db" and URI null match the second test, so
	 * the URI clause is left out. If the attribute slot is null, the location-free sentence is
	 * used even when class or package is known.
	 */
	protected String getMessageFormat() {
		String message = null;
		
		if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
			message = ("All length attribute property values must be in Integer format. The length property of the attribute \"{0}\" found in the class \"{1}\" in package \"{2}\" with URI \"{3}\" is not in Integer format.");
		else if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
			message = ("All length attribute property values must be in Integer format. The length property of the attribute \"{0}\" found in the class \"{1}\" in package \"{2}\" is not in Integer format.");
		else if(getMessageArgs()[0] != null && getMessageArgs()[1] != null)
			message = ("All length attribute property values must be in Integer format. The length property of the attribute \"{0}\" found in the class \"{1}\" is not in Integer format.");
		else if(getMessageArgs()[0] != null)
			message = ("All length attribute property values must be in Integer format. The length property of the attribute \"{0}\" is not in Integer format.");
		else
			message = ("All length attribute property values must be in Integer format. The length property of an attribute is not in Integer format.");
		
		return message;
	}
}
