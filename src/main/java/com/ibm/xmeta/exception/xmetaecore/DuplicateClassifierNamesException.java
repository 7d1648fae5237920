/*
 * Reports a classifier name found twice in a package, adding the classifier name to the package
 * name and nsURI kept by PackageException. getMessageArgs orders classifier, package, nsURI as {0}
 * to {2}. getMessageFormat returns the fullest template whose leading positions are all non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class DuplicateClassifierNamesException extends PackageException {

	private static final long serialVersionUID = 6440858785560316214L;
	
	private final String classifierName_; //It can be null
	
	public DuplicateClassifierNamesException(){
		super();
		classifierName_ = null;
	}
	
	public DuplicateClassifierNamesException(String classifierName){
		// Calls the no-argument PackageException constructor, so no package name is passed.
		super();
		classifierName_ = classifierName;
	}
	
	public DuplicateClassifierNamesException(String classifierName, String packageName){
		super(packageName);
		classifierName_ = classifierName;
	}
	
	public DuplicateClassifierNamesException(String classifierName, String packageName, String nsURI){
		super(packageName, nsURI);
		classifierName_ = classifierName;
	}
	
	public DuplicateClassifierNamesException(Throwable cause){
		super(cause);
		classifierName_ = null;
	}
	
	@Override
	protected String getMessageFormat() {
		String message;
		// A null classifier name always yields the generic text, and a null package hides the
		// nsURI even when it is set.
		if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
			message = "Duplicate classifier name \"{0}\" found in package \"{1}\" with URI \"{2}\""; //$NON-NLS-1$
		else if(getMessageArgs()[0] != null && getMessageArgs()[1] != null)
			message = "Duplicate classifier name \"{0}\" found in package \"{1}\""; //$NON-NLS-1$
		else if(getMessageArgs()[0] != null)
			message = "Duplicate classifier name \"{0}\" found in a package"; //$NON-NLS-1$
		else
			message = "Duplicate classifier name found in processing the package"; //$NON-NLS-1$
		
		return message;
	}

	@Override
	protected Object[] getMessageArgs() {
        final Object[] args = { classifierName_ , getPackageName() , getPackageNsURI() };
        return args;
	}

}
