/*
 * Exception for a package whose namespace URI uses an unsupported scheme; it adds the scheme to
 * the package name and URI kept by PackageException. getMessageArgs exposes the three values as
 * slots 0, 1 and 2. getMessageFormat picks a pattern with matching {0}, {1} and {2} placeholders
 * from which of those slots are non-null, trying the fullest combination first.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class PackageNsURISchemeException extends PackageException
{

  private static final long serialVersionUID = 5105139168181305149L;

  /**
   * Scheme shown as {2}; only the two constructors with a scheme parameter set it, and every other
   * constructor stores null.
   */
  private final String scheme_;

  
  public PackageNsURISchemeException()
  {
    super();
    scheme_ = null;
  }
  
  
  /**
   * @param PackageName
   */
  public PackageNsURISchemeException(String PackageName)
  {
    super(PackageName);
    scheme_ = null;
  }


  /**
   * @param PackageName
   * @param nsURI
   */
  public PackageNsURISchemeException(String PackageName, String nsURI)
  {
    super(PackageName, nsURI);
    scheme_ = null;
  }
  
  /**
   * @param PackageName
   * @param nsURI
   * @param scheme
   */
  public PackageNsURISchemeException(String PackageName, String nsURI, String scheme)
  {
    super(PackageName, nsURI);
    scheme_ = scheme;
  }
  
  
  /**
   * @param cause
   */
  public PackageNsURISchemeException(Throwable cause)
  {
    super(cause);
    scheme_ = null;
  }
  
  
  /**
   * @param message
   * @param cause
   */
  public PackageNsURISchemeException(String message, Throwable cause)
  {
    super(message, cause);
    scheme_ = null;
  }
  
  
  /**
   * @param PackageName
   * @param nsURI
   * @param scheme
   * @param cause
   */
  public PackageNsURISchemeException(String PackageName, String nsURI, String scheme, Throwable cause)
  {
    super(PackageName, nsURI, cause);
    scheme_ = scheme;
  }

  /**
   * @param PackageName
   * @param nsURI
   * @param cause
   */
  public PackageNsURISchemeException(String PackageName, String nsURI, Throwable cause)
  {
    super(PackageName, nsURI, cause);
    scheme_ = null;
  }

  
  /**
   * Picks the message pattern that matches the arguments that are set.
   */
  protected String getMessageFormat()
  {
    String message;
    
    // Branches go from most to fewest arguments, and the scheme appears only when name and URI are
    // both set. For example, name "p", URI null and scheme "s" gives the name-only pattern, and a
    // URI without a name falls through to the generic text.
    if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
    {
    	message = "NsURI scheme \"{2}\" is unsupported for package \"{0}\" with nsURI \"{1}\".";
    }
    else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
    {
        message = "NsURI scheme is unsupported for package \"{0}\" with nsURI \"{1}\".";
    }
    else if (getMessageArgs()[0] != null)
    {
        message = "NsURI scheme is unsupported for package \"{0}\".";
    }
    else
    {
        message = "NsURI scheme is unsupported.";
    }
    
    return message;
  }
  
  
  /**
   * Overrides the inherited argument list to put scheme_ after package name and URI, the order the
   * placeholders in getMessageFormat rely on; a new array is built on each call.
   */
  protected Object[] getMessageArgs()
  {
    Object[] args = {getPackageName(), getPackageNsURI(), scheme_};
    return args;
  }
}
