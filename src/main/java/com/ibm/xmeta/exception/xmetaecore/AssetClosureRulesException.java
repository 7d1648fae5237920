/*
 * Reports an invalid asset closure rule value, adding a model element name to the package name and
 * namespace URI carried by PackageException. getMessageArgs lays the three values out as slots 0,
 * 1 and 2, and getMessageFormat picks a message template by testing which slots are non-null, so
 * that each template only names placeholders whose slot holds a value. The model element can only
 * be supplied together with a package name and URI; the other constructors leave it null.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class AssetClosureRulesException extends PackageException {
	private static final long serialVersionUID = 3586248508238317056L;
	/**
	 * Null except when the three-string constructor supplies it.
	 */
	private final String modelElement_;
	
	public AssetClosureRulesException()	{
		super();
		modelElement_ = null;
	}
	
	public AssetClosureRulesException(String PackageName)	{
		super(PackageName);
		modelElement_ = null;
	}
	
	public AssetClosureRulesException(String PackageName, String nsURI)	{
		super(PackageName, nsURI);
		modelElement_ = null;
	}
	
	public AssetClosureRulesException(String PackageName, String nsURI, String modelElement) {
		super(PackageName, nsURI);
		modelElement_ = modelElement;
	}
	
	public AssetClosureRulesException(Throwable cause)	{
		super(cause);
		modelElement_ = null;
	}
	
	/**
	 * Templates are tried from most to least complete. The URI slot is never shown without the
	 * package slot, so a URI with no package name falls through to the element-only or generic
	 * text.
	 */
	protected String getMessageFormat() {
		String message = null;
		
		if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
			message = ("Invalid value is specified for asset closure rule in the model element \"{2}\" specified in package \"{0}\" with URI \"{1}\".");
		else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
		    message = ("Invalid value is specified for asset closure rule in an element specified in package \"{0}\" with URI \"{1}\".");
		else if(getMessageArgs()[0] != null && getMessageArgs()[2] != null)
			message = ("Invalid value is specified for asset closure rule in the model element \"{2}\" specified in package \"{0}\".");
		else if(getMessageArgs()[0] != null)
			message = ("Invalid value is specified for asset closure rule in an element specified in package \"{0}\".");
		else if (getMessageArgs()[2] != null)
			message = ("Invalid value is specified for asset closure rule in the model element \"{2}\".");
	    else
	    	message = ("Invalid value is specified for asset closure rule in a model element.");
	        
		return message;
	}
	
	protected Object[] getMessageArgs() {
		// This order fixes the placeholder numbers: {0} package, {1} URI, {2} model element.
		Object[] args = {getPackageName(), getPackageNsURI(), getModelElement()};
		return args;
	}
	
	public String getModelElement() {return modelElement_;}
}
