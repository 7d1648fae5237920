/*
 * Reports more than one Displays annotation among a class's attributes, adding only message
 * templates to AttributeException. getMessageArgs reads the inherited attribute, class and package
 * getters into positions {0} to {2}. getMessageFormat chooses a template by which of them are
 * non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class DuplicateDisplayAttributeException extends AttributeException {

	private static final long serialVersionUID = -359311686330329688L;

	public DuplicateDisplayAttributeException(){
		super();
	}
	
	public DuplicateDisplayAttributeException(String attributeName){
		super(attributeName);  
	}
	
	public DuplicateDisplayAttributeException(String attributeName, String className){
		super(attributeName, className);
	}
	
	public DuplicateDisplayAttributeException(String attributeName, String className, String packageName){
		super(attributeName,  className, packageName);
	}
	
	public DuplicateDisplayAttributeException(Throwable cause){
		super(cause);
	}
	
    @Override
    protected Object[] getMessageArgs() {
        final Object[] args = { getAttributeName(), getClassName(), getPackageName()};
        
        return args;
    }

    @Override
	protected String getMessageFormat() {
    	String message = null;
    	// With attribute "a" set but a null class name, neither the first two branches nor the
    	// class-only branch matches, so the generic text is returned and "a" is dropped; a class
    	// without an attribute gives the class-only text.
    	if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
            message = "Duplicate Displays annotation found in the attribute \"{0}\" in the class \"{1}\" in package \"{2}\"."; //$NON-NLS-1$
        else if(getMessageArgs()[0] != null && getMessageArgs()[1] != null)
            message = "Duplicate Displays annotation found in the attribute \"{0}\" in the class \"{1}\"."; //$NON-NLS-1$
        else if(getMessageArgs()[1] != null)
            message = "Duplicate attributes with Displays annotation found in the class \"{1}\"."; //$NON-NLS-1$
        else
            message = "Duplicate attributes with Displays annotation found in a class."; //$NON-NLS-1$
        
        return message;
	}
}
