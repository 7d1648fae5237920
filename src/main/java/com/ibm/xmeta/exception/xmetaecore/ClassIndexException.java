/*
 * Reports an invalid index annotation on a class, combining an element name with the class and
 * package names inherited from ClassException into one of four message templates. getMessageArgs
 * supplies element, class and package at positions 0 to 2. getMessageFormat picks the most
 * detailed template whose leading positions are all non-null; no constructor here takes an nsURI,
 * and the arguments leave it out.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class ClassIndexException extends ClassException {
	
	private static final long serialVersionUID = -6163289926528740937L;
	
	final private String elementName_;
	
	public ClassIndexException(){
		super();
		this.elementName_ = null;
	}
	
	public ClassIndexException(String elementName){
		// Calls the no-argument super constructor, so the class name stays null and only the
		// element name can appear in the message.
		super();
		this.elementName_ = elementName;
	}
	
	public ClassIndexException(String elementName, String className){
		super(className);
		this.elementName_ = elementName;
	}
	
	public ClassIndexException(String elementName, String className, String packageName){
		super(className, packageName);
		this.elementName_ = elementName;
	}

	@Override
	protected Object[] getMessageArgs() {
		final Object[] args = { this.elementName_, getClassName(), getPackageName()};
		return args;
	}
	
	protected String getMessageFormat() {
		String message = null;
		// Positions are tested as a prefix: a null element name gives the generic text even if
		// class and package are set.
		if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
			message = "The index annotation \"{0}\" on class \"{1}\" in package \"{2}\" is an invalid attribute or reference."; //$NON-NLS-1$
		else if(getMessageArgs()[0] != null && getMessageArgs()[1] != null)
			message = "The index annotation \"{0}\" on class \"{1}\" is an invalid attribute or reference."; //$NON-NLS-1$
		else if(getMessageArgs()[0] != null)
			message = "A index annotation \"{0}\" on a class is an invalid attribute or reference."; //$NON-NLS-1$
		else
			message = "A index annotation on a class is an invalid attribute or reference."; //$NON-NLS-1$
		
		return message;
	}
}
