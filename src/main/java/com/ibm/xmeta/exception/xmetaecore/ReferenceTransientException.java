/*
 * Exception for a reference whose transient property is set to true when that is not allowed. It
 * adds the reference type to the name and package from ReferenceException and exposes name, type
 * and package as slots 0 to 2. getMessageFormat chooses one of five patterns from which of those
 * slots are non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class ReferenceTransientException extends ReferenceException
{

  private static final long serialVersionUID = -2018646117360318897L;

  /**
   * Type of the reference, shown as {1}; null unless a constructor taking referenceType is used.
   */
  private final String referenceType_;

  public ReferenceTransientException()
  {
    super();
    referenceType_ = null;
  }


  /**
  * @param referenceName
  */
  public ReferenceTransientException(String referenceName)
  {
    super(referenceName);
    referenceType_ = null;
  }


  /**
  * @param referenceName
  * @param referenceType
  */
  public ReferenceTransientException (String referenceName, String referenceType)
  {
    super(referenceName);
    referenceType_ = referenceType;
  }


  /**
  * @param referenceName
  * @param referenceType
  * @param PackageName
  */
  public ReferenceTransientException(String referenceName, String referenceType, String PackageName)
  {
    // Only this constructor passes a package name to ReferenceException, so only it can fill slot
    // 2.
    super(referenceName, PackageName);
    referenceType_ = referenceType;
  }

  /**
  * @param cause
  */
  public ReferenceTransientException(Throwable cause)
  {
    super(cause);
    referenceType_ = null;
  }

	/**
	 * Slot 1 holds the type instead of the package name used by ReferenceException, and the
	 * namespace URI is not included.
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
 
    // Branches run from fullest to emptiest, with type plus package tried before name alone.
    // Example: name null, type "T", package "P" gives the third pattern; name "r" with package "P"
    // but no type gives the name-only text.
    if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
    {
    	message = "The reference \"{0}\" with Type \"{1}\" in package \"{2}\" can not have transient property set to true.";
    }
    else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
    {
    	message ="The reference \"{0}\" with Type \"{1}\" can not have transient property set to true.";
    }
    else if (getMessageArgs()[1] != null && getMessageArgs()[2] != null)
    {
    	message ="The reference with Type \"{1}\" in package \"{2}\" can not have transient property set to true.";
    }
    else if (getMessageArgs()[0] != null)
    {
    	message = "The reference \"{0}\" can not have transient property set to true.";
    }
    else
    {
    	message = "A reference can not have transient property set to true.";
    }
 
    return message;
  }
}
