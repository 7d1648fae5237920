/*
 * Reports a containment association end where both ends have multiplicity many, adding only its
 * own message templates to ReferenceException. Every constructor forwards its arguments unchanged.
 * getMessageArgs is inherited, so what lands at positions 0 to 2 is decided by ReferenceException.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class ContainmentManyToManyException extends ReferenceException {

	private static final long serialVersionUID = -2086869137051410440L;

	public ContainmentManyToManyException(){
		super();
	}
	
	public ContainmentManyToManyException(String referenceName){
		super(referenceName);
	}
	
	public ContainmentManyToManyException(String referenceName, String packageName){
		super(referenceName, packageName);
	}
	
	public ContainmentManyToManyException(String referenceName, String packageName, String nsURI){
		super(referenceName, packageName, nsURI);
	}
	
	public ContainmentManyToManyException(Throwable cause){
		super(cause);
	}
	
	@Override
	protected String getMessageFormat() {
		String message;
		// The templates treat positions 0, 1 and 2 as end name, package and URI; the most detailed
		// template whose leading positions are all non-null is returned, and a null position 0
		// always gives the generic text.
		if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
			message = "The containment association end \"{0}\" in package \"{1}\" with URI \"{2}\" has a multiplicity many while other end also has multiplicity many is not supported."; //$NON-NLS-1$
		else if(getMessageArgs()[0] != null && getMessageArgs()[1] != null)
			message = "The containment association end \"{0}\" in package \"{1}\" has a multiplicity many while other end also has multiplicity many is not supported."; //$NON-NLS-1$
		else if(getMessageArgs()[0] != null)
			message = "The containment association end \"{0}\" has a multiplicity many while other end also has multiplicity many is not supported."; //$NON-NLS-1$
		else
			message = "A containment association end has a multiplicity many while other end also has multiplicity many is not supported."; //$NON-NLS-1$

		return message;
	}

}
