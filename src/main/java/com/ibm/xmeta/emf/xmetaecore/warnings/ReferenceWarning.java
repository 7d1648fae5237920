package com.ibm.xmeta.emf.xmetaecore.warnings;

/**
 * A base class for any warning thrown during reference processing.
 */
public class ReferenceWarning extends PackageWarning {

  /**
   * The name of the reference.
   */
  private final String referenceName_;

  /**
   * Constructor.
   */
  public ReferenceWarning() {
    super();
    this.referenceName_ = null;
  }

  /**
   * Constructor.
   * 
   * @param referenceName
   *          The name of the reference on which the warning occurred.
   */
  public ReferenceWarning(String referenceName) {
    // Without a package name the package fields stay at their defaults from the no-argument parent
    // constructor.
    super();
    this.referenceName_ = referenceName;
  }

  /**
   * Constructor.
   * 
   * @param referenceName
   *          The name of the reference on which the warning occurred.
   * @param packageName
   *          The name of the Package.
   */
  public ReferenceWarning(String referenceName, String packageName) {
    super(packageName);
    this.referenceName_ = referenceName;
  }

  /**
   * Constructor.
   * 
   * @param referenceName
   *          The name of the reference on which the warning occurred.
   * @param packageName
   *          The name of the Package.
   * @param nsURI
   *          The namespace URI of the package on which the warning occurred.
   */
  public ReferenceWarning(String referenceName, String packageName,
      String nsURI) {
    super(packageName, nsURI);
    this.referenceName_ = referenceName;
  }

  @Override
  protected Object[] getMessageArgs() {
    // Argument positions are fixed: {0} reference, {1} package, {2} namespace URI. Subclass
    // formats rely on this order.
    return new Object[] { this.referenceName_, this.getPackageName(),
        this.getPackageNsURI() };
  }

  @Override
  protected String getMessageFormat() {
    String message = null;
    // Checks only a prefix of the arguments, so a null reference name hides package and URI even
    // when they are set.
    if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null
        && this.getMessageArgs()[2] != null) {
      message = "A Warning occurred while processing the reference \"{0}\" in package \"{1}\" with URI \"{2}\".";
    } else if (this.getMessageArgs()[0] != null
        && this.getMessageArgs()[1] != null) {
      message = "A Warning occurred while processing the reference \"{0}\" in package \"{1}\".";
    } else if (this.getMessageArgs()[0] != null) {
      message = "A Warning occurred while processing the reference \"{0}\".";
    } else {
      message = "A Warning occurred while processing a reference.";
    }
    return message;
  }

  /**
   * 
   * @return The name of the reference that causes the warning to be thrown.
   */
  public String getReferenceName() {
    return this.referenceName_;
  }

}
