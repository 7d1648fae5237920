/*
 * Exception for a package that is not registered, whose message pattern depends on whether a
 * package name, a namespace URI, both or neither were supplied. The constructors pass their
 * arguments to PackageException unchanged, so the pattern choice below is the only logic here.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class PackageNotRegisteredException extends PackageException
{
  private static final long serialVersionUID = 266165570921656295L;

  
  public PackageNotRegisteredException()
  {
    super();
  }

  
  /**
   * @param PackageName
   */
  public PackageNotRegisteredException(String PackageName)
  {
    super(PackageName);
  }

  
  /**
   * @param PackageName
   * @param nsURI
   */
  public PackageNotRegisteredException(String PackageName, String nsURI)
  {
    super(PackageName, nsURI);
  }

  
  /**
   * @param cause
   */
  public PackageNotRegisteredException(Throwable cause)
  {
    super(cause);
  }
  
  
  /**
   * Picks the message pattern that matches the arguments that are set.
   */
  protected String getMessageFormat()
  
  {
    // The pattern text reads slot 0 of getMessageArgs as the package name and slot 1 as the URI.
    // The first pattern whose slots are all non-null is chosen, so a URI given without a name
    // yields the URI-only text.
    String message;
    if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
    {
    	message = "The package \"{0}\" with URI \"{1}\" is not registered.";
    }
    else if (getMessageArgs()[0] != null)
    {
    	message = "The package \"{0}\" is not registered.";
    }
    else if (getMessageArgs()[1] != null)
    {
    	message = "The package with nsURI \"{1}\" is not registered.";
    }
    else
    {
    	message = "Package is not registered.";
    }
    
    return message;
  }
}
