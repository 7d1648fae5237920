/*
 * Base exception for errors while processing a reference; it adds a reference name to the package
 * name and namespace URI handled by PackageException. getMessageArgs lists name, package and URI
 * as slots 0 to 2, and getMessageFormat picks the most detailed pattern whose slots are non-null.
 * Subclasses read the name through getReferenceName and several replace both methods with their
 * own slot layout.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class ReferenceException extends PackageException
{
  private static final long serialVersionUID = 7456414839689999341L;

  private final String referenceName_;
  
  
  public ReferenceException()
  {
    super();
    referenceName_ = null;
  }
  

  /**
   * @param referenceName
   */
  public ReferenceException(String referenceName)
  {
    // Calls the no-argument parent constructor, so the single String is stored only as the
    // reference name and never as a package name.
    super();
    referenceName_ = referenceName;
  }
  

  /**
   * @param referenceName
   * @param PackageName
   */
  public ReferenceException(String referenceName, String PackageName)
  {
    super(PackageName);
    referenceName_ = referenceName;
  }


  /**
   * @param referenceName
   * @param PackageName
   * @param nsURI
   */
  public ReferenceException(String referenceName, String PackageName, String nsURI)
  {
    // The only constructor here that sets a namespace URI, which the first pattern in
    // getMessageFormat needs.
    super(PackageName, nsURI);
    referenceName_ = referenceName;
  }

  
  /**
   * @param cause
   */
  public ReferenceException(Throwable cause)
  {
    super(cause);
    referenceName_ = null;
  }  
  
  
  protected Object[] getMessageArgs()
  {
    Object[] args = {referenceName_, getPackageName(), getPackageNsURI()};
    return args;
  }

  
  /**
   * Picks the message pattern that matches the arguments that are set.
   */
  protected String getMessageFormat()
  
  {
    String message;
    // A package or URI is shown only together with a reference name. Example: name null and
    // package "P" yields the generic pattern.
    if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
    {
      message = "An error occurred while processing the reference \"{0}\" in package \"{1}\" with URI \"{2}\".";
    }
    else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
    {
      message = "An error occurred while processing the reference \"{0}\" in package \"{1}\".";
    }
    else if (getMessageArgs()[0] != null)
    {
      message = "An error occurred while processing the reference \"{0}\".";
    }
    else
    {
      message = "An error occurred while processing a reference.";
    }
    
    return message;
  }
  
  
  /**
   * Subclasses use this accessor to place the name in slot 0 of their own argument arrays.
   */
  public String getReferenceName()
  {
    return referenceName_;
  }
}
