package com.ibm.xmeta.emf.xmetaecore.warnings;

/**
 * A warning thrown during reference processing that relates to the fact that a
 * conflict exists between the model API methods and the methods of
 * commonj.sdo.DataObject.
 */
public class ReferenceNameConflictsWithDataObjectWarning extends
    ReferenceWarning {

  /**
   * Constructor.
   */
  public ReferenceNameConflictsWithDataObjectWarning() {
    super();
  }

  /**
   * Constructor.
   * 
   * @param referenceName
   *          The name of the reference on which the warning occurred.
   */
  public ReferenceNameConflictsWithDataObjectWarning(String referenceName) {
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
  public ReferenceNameConflictsWithDataObjectWarning(String referenceName,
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
  public ReferenceNameConflictsWithDataObjectWarning(String referenceName,
      String packageName, String nsURI) {
    super(referenceName, packageName, nsURI);
  }

  @Override
  protected Object[] getMessageArgs() {
    // Same three arguments as the base class; restating them keeps this class's placeholders {0}
    // to {2} fixed if the base array changes.
    return new Object[] { this.getReferenceName(),
        this.getPackageName(), this.getPackageNsURI() };
  }

  @Override
  protected String getMessageFormat() {
    String message = null;
    // Variants are chosen by which leading arguments are non-null, so a package without a
    // reference name still gives the generic message.
    if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null
        && this.getMessageArgs()[2] != null) {
      message = "The reference \"{0}\" in package \"{1}\" with URI \"{2}\" will automatically have an underscore appended"
          + " to its generated model API getter signature to avoid conflict with \"commonj.sdo.DataObject\".";
    } else if (this.getMessageArgs()[0] != null
        && this.getMessageArgs()[1] != null) {
      message = "The reference \"{0}\" in package \"{1}\" will automatically have an underscore appended"
          + " to its generated model API getter signature to avoid conflict with \"commonj.sdo.DataObject\".";
    } else if (this.getMessageArgs()[0] != null) {
      message = "The reference \"{0}\" will automatically have an underscore appended"
          + " to its generated model API getter signature to avoid conflict with \"commonj.sdo.DataObject\".";
    } else {
      // Used whenever the reference name is null; this text contains no placeholders.
      message = "A reference will automatically have an underscore appended to"
          + " its generated model API getter signature to avoid conflict with \"commonj.sdo.DataObject\".";
    }
    return message;
  }
}
