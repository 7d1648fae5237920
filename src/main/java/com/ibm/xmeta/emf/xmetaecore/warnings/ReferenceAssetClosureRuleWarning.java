package com.ibm.xmeta.emf.xmetaecore.warnings;

/**
 * A warning thrown during reference processing that relates to an asset closure
 * rule.  The message that is thrown will be a function of the cause.  The Cause
 * may include: not specifying an asset closure rule on an "ordered" reference
 * or specifying an asset closure rule other than "include" on an "ordered"
 * reference.
 */
public class ReferenceAssetClosureRuleWarning extends ReferenceWarning {

  /**
   * The cause of the warning.
   */
  private final String cause_;

  /**
   * Constructor.
   */
  public ReferenceAssetClosureRuleWarning() {
    super();
    this.cause_ = null;
  }

  /**
   * Constructor.
   * 
   * @param referenceName
   *          The name of the reference on which the warning occurred.
   */
  public ReferenceAssetClosureRuleWarning(String referenceName) {
    super(referenceName);
    this.cause_ = null;
  }

  /**
   * Constructor.
   * 
   * @param referenceName
   *          The name of the reference on which the warning occurred.
   * @param packageName
   *          The name of the Package.
   */
  public ReferenceAssetClosureRuleWarning(String referenceName,
      String packageName) {
    super(referenceName, packageName);
    this.cause_ = null;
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
  public ReferenceAssetClosureRuleWarning(String referenceName,
      String packageName, String nsURI) {
    super(referenceName, packageName, nsURI);
    this.cause_ = null;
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
   * @param cause
   *          The cause of the warning.
   * 
   */
  public ReferenceAssetClosureRuleWarning(String referenceName,
      String packageName, String nsURI, String cause) {
    super(referenceName, packageName, nsURI);
    this.cause_ = cause;
  }

  @Override
  protected Object[] getMessageArgs() {

    // The cause is appended as a fourth argument, but no format in this class uses a {3}
    // placeholder, so it only reaches the message through the branch chosen below.
    return new Object[] { this.getReferenceName(),
        this.getPackageName(), this.getPackageNsURI(), this.cause_ };
  }

  @Override
  protected String getMessageFormat() {
    String message = null;
    // The cause selects the message family and is matched case-sensitively; null or any unlisted
    // value falls through to the "invalid asset closure rule" messages. Note that cause "include"
    // produces the text about a rule other than include, and "ordered" the text about no rule at
    // all.
    if ("include".equals(this.cause_)) {
      // Branches test a prefix of the arguments, most specific first: the URI is only shown when
      // name and package are also present, and a null reference name drops every placeholder even
      // if package or URI are set.
      if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null
          && this.getMessageArgs()[2] != null) {
        // MessageFormat treats a single quote as an escape, so any apostrophe added to these texts
        // must be doubled or the placeholders after it stop being substituted.
        message = "You have specified asset closure rule other than the recommended closure rule of \"include\" for ordered reference \"{0}\" in the package \"{1}\" with nsURI \"{2}\". The include asset closure rule is necessary for ordered references to maintain order on export and import. If order is unimportent then it is safe to ignore this warning.";
      } else if (this.getMessageArgs()[0] != null
          && this.getMessageArgs()[1] != null) {
        message = "You have specified asset closure rule other than the recommended closure rule of \"include\" for ordered reference \"{0}\" in the package \"{1}\". The include asset closure rule is necessary for ordered references to maintain order on export and import. If order is unimportent then it is safe to ignore this warning.";
      } else if (this.getMessageArgs()[0] != null) {
        message = "You have specified asset closure rule other than the recommended closure rule of \"include\" for ordered reference \"{0}\" in the package. The include asset closure rule is necessary for ordered references to maintain order on export and import. If order is unimportent then it is safe to ignore this warning.";
      } else {
        // This fallback has no placeholders, so MessageFormat leaves it unchanged whatever the
        // arguments hold.
        message = "You have specified asset closure rule other than the recommended closure rule of \"include\" for ordered reference "
            + "in the package. The include asset closure rule is necessary for ordered references to maintain order on export and import. If order is unimportent then it is safe to ignore this warning.";
      }
    } else if ("ordered".equals(this.cause_)) {
      if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null
          && this.getMessageArgs()[2] != null) {
        message = "You have not specified any asset closure rule for \"ordered\" reference \"{0}\" in the package \"{1}\" with nsURI \"{2}\". If order is unimportent then it is safe to ignore this warning.";
      } else if (this.getMessageArgs()[0] != null
          && this.getMessageArgs()[1] != null) {
        message = "You have not specified any asset closure rule for \"ordered\" reference \"{0}\" in the package \"{1}\". If order is unimportent then it is safe to ignore this warning.";
      } else if (this.getMessageArgs()[0] != null) {
        message = "You have not specified any asset closure rule for \"ordered\" reference \"{0}\" in the package. If order is unimportent then it is safe to ignore this warning.";
      } else {
        message = "You have not specified any asset closure rule for \"ordered\" reference "
            + "in the package. If order is unimportent then it is safe to ignore this warning.";
      }
    } else if ("exclude".equals(this.cause_)) {
      if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null
          && this.getMessageArgs()[2] != null) {
        message = "Reference \"{0}\" in the package \"{1}\" with nsURI \"{2}\" does not have an \"exclude\" asset closure rule. Using an exclude asset closure rule on navigate only references is a best practice.";
      } else if (this.getMessageArgs()[0] != null
          && this.getMessageArgs()[1] != null) {
        message = "Reference \"{0}\" in the package \"{1}\" does not have an \"exclude\" asset closure rule. Using an exclude asset closure rule on navigate only references is a best practice.";
      } else if (this.getMessageArgs()[0] != null) {
        message = "Reference \"{0}\" in the package does not have an \"exclude\" asset closure rule. Using an exclude asset closure rule on navigate only references is a best practice.";
      } else {
        message = "Reference in the package does not have an \"exclude\" asset closure rule. Using an exclude asset closure rule on navigate only references is a best practice.";
      }
    } else {
      // Reached when the cause is null, which is the case for every constructor except the
      // four-argument one.
      if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null
          && this.getMessageArgs()[2] != null) {
        message = "You have specified invalid asset closure rule for reference \"{0}\" in the package \"{1}\" with nsURI \"{2}\". ";
      } else if (this.getMessageArgs()[0] != null
          && this.getMessageArgs()[1] != null) {
        message = "You have specified invalid asset closure rule for reference \"{0}\" in the package \"{1}\". ";
      } else if (this.getMessageArgs()[0] != null) {
        message = "You have specified invalid asset closure rule for reference \"{0}\".";
      } else {
        message = "You have specified invalid asset closure rule for reference.";
      }
    }
    return message;
  }

}
