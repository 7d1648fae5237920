package com.ibm.xmeta.emf.xmetaecore.warnings;

/**
 * A warning thrown during reference processing that relates to the fact that an
 * 'index' stereotype has been specified on an association with multiplicity N.
 */
public class ReferenceIndexedOnMultiplicityNWarning extends ReferenceWarning {

  /**
   * Constructor.
   */
  public ReferenceIndexedOnMultiplicityNWarning() {
    super();
  }

  /**
   * Constructor.
   * 
   * @param referenceName
   *          The name of the reference on which the warning occurred.
   */
  public ReferenceIndexedOnMultiplicityNWarning(String referenceName) {
    super(referenceName);
  }

  /**
   * Constructor.
   * 
   * @param referenceName
   *          The name of the reference on which the warning occurred.
   * @param packageName
   *          The name of the Package.
   */
  public ReferenceIndexedOnMultiplicityNWarning(String referenceName,
      String packageName) {
    super(referenceName, packageName);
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
  public ReferenceIndexedOnMultiplicityNWarning(String referenceName,
      String packageName, String nsURI) {
    super(referenceName, packageName, nsURI);
  }

  @Override
  protected String getMessageFormat() {
    String message = null;
    // getMessageArgs is rebuilt on every call, so each check allocates a fresh array; the order of
    // checks makes the URI appear only when name and package are both set.
    if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null
        && this.getMessageArgs()[2] != null) {
      // Literals are joined at compile time; the leading tab characters in the source lines sit
      // outside the quotes and do not enter the message.
      message = "You have specified an index on the association \"{0}\" in package \"{1}\" with URI \"{2}\", " +
      		"but it is unnecessary to specify index on a multiplicity N reference. This stereotype will be ignored.";
    } else if (this.getMessageArgs()[0] != null
        && this.getMessageArgs()[1] != null) {
      message = "You have specified an index on the association \"{0}\" in package \"{1}\", " +
      		"but it is unnecessary to specify index on a multiplicity N reference. This stereotype will be ignored.";
    } else if (this.getMessageArgs()[0] != null) {
      message = "You have specified an index on the association \"{0}\", " +
      		"but it is unnecessary to specify index on a multiplicity N reference. This stereotype will be ignored.";
    } else {
      // With no reference name the package and URI are not reported even when known.
      message = "You have specified index on an association with multiplicity N" +
      		", but it is unnecessary to specify index on a multiplicity N reference. This stereotype will be ignored.";
    }

    return message;
  }
}
