/*
 * Reports an attribute that sets optimisticLockId outside the package where that setting is
 * allowed. It has no fields of its own: the constructors pass straight through to
 * AttributeException, and the inherited getMessageArgs supplies attribute, class, package and URI
 * as slots 0 to 3. getMessageFormat only swaps in messages that end with the same fixed sentence
 * naming XMetaBasePackage.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class AttributeOptimisticLockIdException extends AttributeException {
	private static final long serialVersionUID = -6203557542754729872L;
	
	public AttributeOptimisticLockIdException()	{
		super();
	}
	
	public AttributeOptimisticLockIdException(String attributeName)	{
		super(attributeName);
	}
	
	public AttributeOptimisticLockIdException(String attributeName, String className) {
		super(attributeName, className);
	}
	
	public AttributeOptimisticLockIdException(String attributeName, String className, String PackageName) {
		super(attributeName, className, PackageName);
	}
	
	public AttributeOptimisticLockIdException(String attributeName, String className, String PackageName, String nsURI) {
		super(attributeName, className, PackageName, nsURI);
	}
	
	public AttributeOptimisticLockIdException(Throwable cause)	{
		super(cause);
	}
	
	/**
	 * Chooses the longest run of non-null slots from slot 0 upward, and with every slot null
	 * returns the generic sentence, which still states the rule. Attribute "ver", class "Asset"
	 * and the rest null select the third template, naming only the attribute and class.
	 */
	protected String getMessageFormat() {
		String message = null;
		
		if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
			message = ("\"optimisticLockId\" is set on attribute \"{0}\" in class \"{1}\" in package \"{2}\" with URI \"{3}\". Optimistic lock id is supported only in the XMetaBasePackage.");
		else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
            message = ("\"optimisticLockId\" is set on attribute \"{0}\" in class \"{1}\" in package \"{2}\". Optimistic lock id is supported only in the XMetaBasePackage.");
        else if(getMessageArgs()[0] != null && getMessageArgs()[1] != null)
            message = ("\"optimisticLockId\" is set on attribute \"{0}\" in class \"{1}\". Optimistic lock id is supported only in the XMetaBasePackage.");
        else if(getMessageArgs()[0] != null)
            message = ("\"optimisticLockId\" is set on attribute \"{0}\". Optimistic lock id is supported only in the XMetaBasePackage.");
        else
        	message = ("\"optimisticLockId\" is set on an attribute. Optimistic lock id is supported only in the XMetaBasePackage.");
        
		return message;
	}
}
