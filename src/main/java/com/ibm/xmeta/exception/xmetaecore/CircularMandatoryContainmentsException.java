/*
 * Reports a cycle of mandatory containments in a package, using only the package name and URI kept
 * by PackageException. getMessageFormat picks one of three templates depending on which of those
 * two values are present.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class CircularMandatoryContainmentsException extends PackageException {
	private static final long serialVersionUID = 2293048930942490310L;
	
	public CircularMandatoryContainmentsException()	{
		super();
	}
	
	public CircularMandatoryContainmentsException(String PackageName)	{
		super(PackageName);
	}
	
	public CircularMandatoryContainmentsException(String PackageName, String nsURI)	{
		super(PackageName, nsURI);
	}
	
	public CircularMandatoryContainmentsException(Throwable cause)	{
		super(cause);
	}
	
	public CircularMandatoryContainmentsException(String PackageName, String nsURI, Throwable cause) {
		super(PackageName, nsURI, cause);
	}
	
	protected String getMessageFormat() {
		String message = null;
		
		// The templates treat slot 0 as the package name and slot 1 as the URI. A URI without a
		// package name falls through to the generic sentence.
		if(getMessageArgs()[0] != null && getMessageArgs()[1] != null)
			message = ("Circular mandatory containment exists in the package \"{0}\" with URI \"{1}\".");
		else if(getMessageArgs()[0] != null)
			message = ("Circular mandatory containment exists in the package \"{0}\".");
		else
			message = ("Circular mandatory containment exists in the package.");
		return message;
	}
}
