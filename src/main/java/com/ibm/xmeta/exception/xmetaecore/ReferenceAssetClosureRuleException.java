/*
 * Exception for an invalid reference name given in a class's asset closure rule. It extends
 * ClassException with that name, stored as modelElement_, and exposes class name, package name and
 * the element as slots 0, 1 and 2. getMessageFormat chooses one of six patterns from which of
 * those slots are non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class ReferenceAssetClosureRuleException extends ClassException
{
	/**
	 * Reference name from the rule, shown as {2}; only the three-String constructor sets it, and
	 * the others leave it null.
	 */
	private final String modelElement_;

 public ReferenceAssetClosureRuleException()
 {
   super();
   modelElement_ = null;
 }
 
 /**
  * @param className
  */
 public ReferenceAssetClosureRuleException(String className)
 {
   super(className);
   modelElement_ = null;
 }  

 /**
  * @param className
  * @param PackageName
  */
 public ReferenceAssetClosureRuleException(String className, String PackageName)
 {
   super(className, PackageName);
   modelElement_ = null;
 }
 
	/**
	 * @param className
	 * @param PackageName
	 * @param modelElement
	 */
	public ReferenceAssetClosureRuleException(String className,
			String PackageName, String modelElement) {
		super(className, PackageName);
		modelElement_ = modelElement;
	}
 
 /**
  * @param cause
  */
 public ReferenceAssetClosureRuleException(Throwable cause)
 {
   super(cause);
   modelElement_ = null;
 }

 /**
  * Picks the message pattern that matches the arguments that are set.
  */ 
 protected String getMessageFormat()
 {
   String message;
   // Checks run in order, and a package is shown only when a class name is also present. Example:
   // class "C", package null, element "r" skips the first two branches and matches the
   // class-plus-reference pattern; element alone gives the fifth pattern.
   if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
   {
    	message = "Reference name \"{2}\" specified for asset closure rule in class \"{0}\" with package \"{1}\" is invalid.";
   }
   else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
   {
    	message = "A reference name specified for asset closure rule in calss \"{0}\" with package \"{1}\" is invalid.";
   }
   else if (getMessageArgs()[0] != null && getMessageArgs()[2] != null)
   {
    	message = "Reference name \"{2}\" specified for asset closure rule is invalid on the class \"{0}\".";
   }
   else if (getMessageArgs()[0] != null)
   {
    	message = "A reference name specified for asset closure rule is invalid on the class \"{0}\".";
   }
   else if (getMessageArgs()[2] != null)
   {
    	message = "Reference name \"{2}\" specified for an asset closure rule is invalid on the class.";
   }
   else
   {
    	message = "A Reference name specified for asset closure rule is invalid on the class.";
   }
    
   return message;
 }
 
 /**
  * Slot order must stay in step with the {0}, {1} and {2} placeholders in getMessageFormat; a
  * fresh array is built on each call.
  */
 protected Object[] getMessageArgs()
 {
   Object[] args = {getClassName(), getPackageName(), getModelElement()};
   return args;
 }

/**
 * @return the reference
 */
public String getModelElement() {
	return modelElement_;
}

}
