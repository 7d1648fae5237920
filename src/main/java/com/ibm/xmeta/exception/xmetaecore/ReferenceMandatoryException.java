/*
 * Exception for invalid use of the mandatory stereotype on an association end. It does not
 * override getMessageArgs, so its patterns use ReferenceException's slots: reference name, package
 * name and namespace URI. A cause keyword only chooses between two pattern families, one for a
 * lower bound that is not zero, matched ignoring case, and a general one.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class ReferenceMandatoryException extends ReferenceException
{
  /**
   * Keyword that selects the message family. It is not among the message arguments, so it never
   * appears in the text; the one-argument and Throwable constructors leave it null.
   */
  private final String cause_;
  
  /**
   * Compared ignoring case, so "LowerBoundNotZero" also matches.
   */
  private static final String LOWERBOUNDNOTZERO ="lowerboundnotzero";

  
  public ReferenceMandatoryException()
  {
    super();
    cause_ = null;
  }


  /**
  * @param referenceName
  */
  public ReferenceMandatoryException(String referenceName)
  {
    super(referenceName);
    cause_ = null;
  }


  /**
  * @param referenceName
  * @param cause
  */
  public ReferenceMandatoryException (String referenceName, String cause)
  {
    super(referenceName);
    cause_ = cause;
  }
  /**
  * @param referenceName
  * @param cause
  * @param PackageName
  */
  public ReferenceMandatoryException(String referenceName, String cause, String PackageName)
  {
    super(referenceName, PackageName);
    cause_ = cause;
  }

  /**
   * @param referenceName
   * @param cause
   * @param PackageName
   * @param nsURI
   */
  public ReferenceMandatoryException(String referenceName, String cause, String PackageName, String nsURI)
  {
    // Only this constructor supplies a namespace URI, which the three-slot patterns in both
    // families need.
    super(referenceName, PackageName, nsURI);
    cause_ = cause;
  }

  /**
  * @param cause
  */
  public ReferenceMandatoryException(Throwable cause)
  {
    super(cause);
    cause_ = null;
  }


  /**
  * Picks the message pattern by the cause and the arguments that are set.
  */
  protected String getMessageFormat()
  {
    String message = "";
 
    // Within the family the fallback runs URI with name and package, then package with name, then
    // name alone. Example: name "end", cause "lowerboundnotzero", package "P", URI null gives the
    // second pattern of the lower-bound family.
    if (cause_ != null && cause_.equalsIgnoreCase(LOWERBOUNDNOTZERO))
    {
      if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
      {
      	message = "The association end \"{0}\" in package \"{1}\" with URI \"{2}\" has invalid lower bound value. Lower bounds must be zero for mandatory stereotype.";
      }
      else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
      {
        message = "The association end \"{0}\" in package \"{1}\" has invalid lower bound value. Lower bounds must be zero for mandatory stereotype.";
      }
      else if (getMessageArgs()[0] != null)
      {
    	message = "The association end \"{0}\" has invalid lower bound value. Lower bounds must be zero for mandatory stereotype.";
      }
      else
      {
      	message = "An association end has invalid lower bound value. Lower bounds must be zero for mandatory stereotype.";
      }
    }
    else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
    {
    	// Reached when cause_ is null or any other keyword; the slot checks mirror the lower-bound
    	// family but the text states only an invalid use of the stereotype.
    	message = "The association end \"{0}\" in package \"{1}\" with URI \"{2}\" has invalid use of mandatory stereotype.";
    }
    else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
    {
      message = "The association end \"{0}\" in package \"{1}\" has invalid use of mandatory stereotype.";
    }
    else if (getMessageArgs()[0] != null)
    {
      message = "The association end \"{0}\" has invalid use of mandatory stereotype.";
    }
    else
    {
      message = "An association end has invalid use of mandatory stereotype.";
    }
 
    return message;
  }
}
