/*
 * Reports a reference with an invalid delete rule type, adding the type to the reference and
 * package names held by ReferenceException. getMessageArgs orders reference name, type and package
 * as {0} to {2}. getMessageFormat picks the first template whose required positions are non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class DeleteRuleNameException extends ReferenceException{

	
	private static final long serialVersionUID = 8956382025755908096L;

	private final String referenceType_;

    public DeleteRuleNameException(){
        super();
        referenceType_ = null;
    }
    
    public DeleteRuleNameException(String referenceName){
        super(referenceName);
        referenceType_ = null;
    }

    public DeleteRuleNameException(String referenceName, String referenceType){
    	super(referenceName);
        referenceType_ = referenceType;
    }
    
    public DeleteRuleNameException(String referenceName, String referenceType, String packageName){
        super(referenceName, packageName);
        referenceType_ = referenceType;
    }
    
    public DeleteRuleNameException(Throwable cause) {
        super(cause);
        referenceType_ = null;
    }
    
    @Override
	protected Object[] getMessageArgs() {
        final Object[] args = { getReferenceName(), referenceType_, getPackageName() };

        return args;
    }
    
    @Override
	protected String getMessageFormat() {
        String message = null;
        // Not every combination keeps all values: reference "R" and package "P" with a null type
        // skip the first three templates and give "The reference "R" has invalid delete rule type
        // specified.", dropping the package; a type with a package but no name keeps both.
        if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
            message = "The reference \"{0}\" with Type \"{1}\" in package \"{2}\" has invalid delete rule type specified."; //$NON-NLS-1$
        else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
            message = "The reference \"{0}\" with Type \"{1}\" has invalid delete rule type specified."; //$NON-NLS-1$
        else if (getMessageArgs()[1] != null && getMessageArgs()[2] != null)
            message = "The reference with Type \"{1}\" in package \"{2}\" has invalid delete rule type specified."; //$NON-NLS-1$
        else if (getMessageArgs()[0] != null)
        	message = "The reference \"{0}\" has invalid delete rule type specified."; //$NON-NLS-1$
        else
            message = "A reference has invalid delete rule type specified."; //$NON-NLS-1$

        return message;
    }
}
