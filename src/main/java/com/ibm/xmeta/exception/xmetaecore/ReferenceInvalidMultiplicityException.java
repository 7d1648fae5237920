/*
 * Exception for a reference whose lower bound exceeds its upper bound. It adds the reference type
 * to the name and package from ReferenceException and exposes name, type and package as slots 0 to
 * 2. getMessageFormat chooses one of five patterns from which of those slots are non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class ReferenceInvalidMultiplicityException extends ReferenceException
{

	private static final long serialVersionUID = 4690954056951542308L;

  
  /**
   * Type of the reference, shown as {1}; only the constructors with a referenceType parameter set
   * it.
   */
  private final String referenceType_;
  
	  
  public ReferenceInvalidMultiplicityException()
  {
    super();
    referenceType_ = null;
  }


  /**
  * @param referenceName
  */
  public ReferenceInvalidMultiplicityException(String referenceName)
  {
    super(referenceName);
    referenceType_ = null;
  }


  /**
  * @param referenceName
  * @param referenceType
  */
  public ReferenceInvalidMultiplicityException (String referenceName, String referenceType)
  {
    super(referenceName);
    referenceType_ = referenceType;
  }


  /**
  * @param referenceName
  * @param referenceType
  * @param PackageName
  */
  public ReferenceInvalidMultiplicityException(String referenceName, String referenceType, String PackageName)
  {
    // Only this constructor supplies a package name, through ReferenceException(referenceName,
    // PackageName), so only it can produce the patterns that mention a package.
    super(referenceName, PackageName);
    referenceType_ = referenceType;
  }

  /**
  * @param cause
  */
  public ReferenceInvalidMultiplicityException(Throwable cause)
  {
    super(cause);
    referenceType_ = null;
  }


  /**
   * Overrides the parent layout so that slot 1 is the type instead of the package name and slot 2
   * is the package; the namespace URI is left out.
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
 
    // Type plus package is checked before name alone. Example: name "r", type null, package "P"
    // matches only the fourth branch and gives the name-only text; name null with type "T" but no
    // package gives the generic text.
    if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
    {
    	message = "The reference \"{0}\" with Type \"{1}\" in package \"{2}\" has lower bound value higher than upper bound value.";
    }
    else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
    {
    	message ="The reference \"{0}\" with Type \"{1}\" has lower bound value higher than upper bound value.";
    }
    else if (getMessageArgs()[1] != null && getMessageArgs()[2] != null)
    {
    	message ="The reference with Type \"{1}\" in package \"{2}\" has lower bound value higher than upper bound value.";
    }
    else if (getMessageArgs()[0] != null)
    {
    	message = "The reference \"{0}\" has lower bound value higher than upper bound value.";
    }
    else
    {
    	message = "A reference has lower bound value higher than upper bound value.";
    }
 
    return message;
  }
}
