/*
 * Exception for a reference that has more than one delete rule. It adds the reference type to the
 * name and package from ReferenceException and exposes name, type and package as slots 0 to 2.
 * getMessageFormat picks one of five patterns from which of those slots are non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class ReferenceDuplicateDeleteRuleException extends ReferenceException
{
	private static final long serialVersionUID = 6071098999227593553L;

  
  /**
   * Type of the reference, shown as {1}; null unless a constructor taking referenceType is used.
   */
  private final String referenceType_;
  
	  
  public ReferenceDuplicateDeleteRuleException()
  {
    super();
    referenceType_ = null;
  }


  /**
  * @param referenceName
  */
  public ReferenceDuplicateDeleteRuleException(String referenceName)
  {
    super(referenceName);
    referenceType_ = null;
  }


  /**
  * @param referenceName
  * @param referenceType
  */
  public ReferenceDuplicateDeleteRuleException (String referenceName, String referenceType)
  {
    super(referenceName);
    referenceType_ = referenceType;
  }


  /**
  * @param referenceName
  * @param referenceType
  * @param PackageName
  */
  public ReferenceDuplicateDeleteRuleException(String referenceName, String referenceType, String PackageName)
  {
    // Only this constructor passes a package name up, via ReferenceException(referenceName,
    // PackageName).
    super(referenceName, PackageName);
    referenceType_ = referenceType;
  }

  /**
  * @param cause
  */
  public ReferenceDuplicateDeleteRuleException(Throwable cause)
  {
    super(cause);
    referenceType_ = null;
  }


  /**
   * Replaces ReferenceException's layout of name, package and URI with name, type and package, so
   * the namespace URI is never part of this message.
   */
  protected Object[] getMessageArgs()
  {
    Object[] args = {getReferenceName(), referenceType_, getPackageName()};
    return args;
  }


  /**
  * Picks the message pattern that matches the arguments that are set.
  */
	protected String getMessageFormat()
  {
    String message = null;
 
    // Order matters: type plus package is tried before name alone. So name null, type "T", package
    // "P" gives the third pattern, while name "r", type null, package "P" gives the name-only text
    // and drops the package.
    if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
    {
    	message = "The reference \"{0}\" with Type \"{1}\" in package \"{2}\" has multiple delete rules specified.";
    }
    else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
    {
    	message ="The reference \"{0}\" with Type \"{1}\" has multiple delete rules specified.";
    }
    else if (getMessageArgs()[1] != null && getMessageArgs()[2] != null)
    {
    	message ="The reference with Type \"{1}\" in package \"{2}\" has multiple delete rules specified.";
    }
    else if (getMessageArgs()[0] != null)
    {
    	message = "The reference \"{0}\" has multiple delete rules specified.";
    }
    else
    {
    	message = "A reference has multiple delete rules specified.";
    }
 
    return message;
  }
}
