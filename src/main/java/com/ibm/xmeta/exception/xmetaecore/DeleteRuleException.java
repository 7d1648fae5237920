/*
 * Reports a model element given for delete rules that is not supported, adding the element name to
 * the package name and nsURI kept by PackageException. getMessageArgs orders package, nsURI,
 * element as {0} to {2}. getMessageFormat then picks among six templates by which of these are
 * non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class DeleteRuleException extends PackageException {

	private static final long serialVersionUID = -5845343702746640354L;
	
	/**
	 * Set only by the three-string constructor; every other constructor leaves it null, so the {2}
	 * templates need that constructor.
	 */
	private final String modelElement_; //It can be null
	
	/**
	 * Default Constructor
	 */
	public DeleteRuleException() {
		super();
		modelElement_ = null;
	}
	
	/**
	 * 
	 * @param packageName
	 */
	public DeleteRuleException(String packageName) {
		super(packageName);
		modelElement_ = null;
	}
	
	/**
	 * 
	 * @param packageName
	 * @param nsURI
	 */
	public DeleteRuleException(String packageName, String nsURI) {
		super(packageName, nsURI);
		modelElement_ = null;
	}
	
	/**
	 * 
	 * @param packageName
	 * @param nsURI
	 * @param modelElement
	 */
	public DeleteRuleException(String packageName, String nsURI, String modelElement) {
		super(packageName, nsURI);
		modelElement_ = modelElement;
	}
	/**
	 * Constructor with Throwable Object
	 */
	public DeleteRuleException(Throwable cause) {
		super(cause);
		modelElement_ = null;
	}

	@Override
	protected String getMessageFormat() {
		
		String message;
		// Templates are tried from most to least detailed, and the nsURI appears only when the
		// package name is also present. For example, package null, nsURI "u" and element "E" give
		// "The model element "E" specified for delete rules is not supported."
		if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
			message = "The model element \"{2}\" specified in package \"{0}\" with URI \"{1}\" for delete rules is not supported."; //$NON-NLS-1$
		else if(getMessageArgs()[0] != null && getMessageArgs()[1] != null)
			message = "The model element specified in package \"{0}\" with URI \"{1}\" for delete rules is not supported."; //$NON-NLS-1$
		else if(getMessageArgs()[0] != null && getMessageArgs()[2] != null)
			message = "The model element \"{2}\" specified in package \"{0}\" for delete rules is not supported."; //$NON-NLS-1$	
		else if(getMessageArgs()[0] != null)
			message = "The model element specified in package \"{0}\" for delete rules is not supported."; //$NON-NLS-1$
		else if(getMessageArgs()[2] != null)
			message = "The model element \"{2}\" specified for delete rules is not supported."; //$NON-NLS-1$	
		else
			message = "The model element specified for delete rules is not supported."; //$NON-NLS-1$
		
		return message;
	}
	
	
	@Override
    protected Object[] getMessageArgs() {
        final Object[] args = {getPackageName(), getPackageNsURI(), getModelElement()};
        
        return args;
    }

	public String getModelElement() {
		return modelElement_;
	}

}
