package com.ibm.xmeta.emf.xmetaecore.warnings;

/**
 * A warning thrown during reference processing that relates to a cardinality
 * constraint and a delete rule.
 */
public class ReferenceCardinalityDeleteRuleWarning extends ReferenceWarning {

  /**
   * The cause of the warning.
   */
  private final String cause_;

  /**
   * Constructor.
   */
  public ReferenceCardinalityDeleteRuleWarning() {
    super();
    this.cause_ = null;
  }

  /**
   * Constructor.
   * 
   * @param referenceName
   *          The name of the reference on which the warning occurred.
   */
  public ReferenceCardinalityDeleteRuleWarning(String referenceName) {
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
  public ReferenceCardinalityDeleteRuleWarning(String referenceName,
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
  public ReferenceCardinalityDeleteRuleWarning(String referenceName,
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
   *          The cause of the cardinality warning.
   * 
   */
  public ReferenceCardinalityDeleteRuleWarning(String referenceName,
      String packageName, String nsURI, String cause) {
    super(referenceName, packageName, nsURI);
    this.cause_ = cause;
  }

  @Override
  protected String getMessageFormat() {
    String message = null;
    // This class inherits the three-element argument array from ReferenceWarning, so the cause is
    // never substituted into the text; it only picks the branch. Null or an unknown cause selects
    // the generic "invalid delete rule" texts.
    if ("restrict".equals(this.cause_)) {
      // Checks run from three arguments down to none; for example name "owner" with a null package
      // yields the single-placeholder form even if a URI was given.
      if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null
          && this.getMessageArgs()[2] != null) {
        message = "\"restrict\" delete rule has been specified on the reference \"{0}\" in package \"{1}\" with URI \"{2}\", but the \"restrict\" rule or lower bound constraint will be ignored. The \"restrict\" rule prevents the deletion of any target object i.e. not just when the deletion would cause the cardinality to fall below the lower bound.";
      } else if (this.getMessageArgs()[0] != null
          && this.getMessageArgs()[1] != null) {
        message = "\"restrict\" delete rule has been specified on the reference \"{0}\" in package \"{1}\", but the \"restrict\" rule or lower bound constraint will be ignored. The \"restrict\" rule prevents the deletion of any target object i.e. not just when the deletion would cause the cardinality to fall below the lower bound.";
      } else if (this.getMessageArgs()[0] != null) {
        message = "\"restrict\" delete rule has been specified on the reference \"{0}\", but the \"restrict\" rule or lower bound constraint will be ignored. The \"restrict\" rule prevents the deletion of any target object i.e. not just when the deletion would cause the cardinality to fall below the lower bound.";
      } else {
        message = "\"restrict\" delete rule has been specified on a reference, but the \"restrict\" rule or lower bound constraint will be ignored. The \"restrict\" rule prevents the deletion of any target object i.e. not just when the deletion would cause the cardinality to fall below the lower bound.";
      }

    } else if ("cascade".equals(this.cause_)) {
      if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null
          && this.getMessageArgs()[2] != null) {
        // This text mirrors the restrict wording with only the rule name changed, so edits to one
        // branch are not carried to the other.
        message = "\"cascade\" delete rule has been specified on the reference \"{0}\" in package \"{1}\" with URI \"{2}\", but the \"cascade\" rule or lower bound constraint will be ignored. The \"cascade\" rule prevents the deletion of any target object i.e. not just when the deletion would cause the cardinality to fall below the lower bound.";
      } else if (this.getMessageArgs()[0] != null
          && this.getMessageArgs()[1] != null) {
        message = "\"cascade\" delete rule has been specified on the reference \"{0}\" in package \"{1}\", but the \"cascade\" rule or lower bound constraint will be ignored. The \"cascade\" rule prevents the deletion of any target object i.e. not just when the deletion would cause the cardinality to fall below the lower bound.";
      } else if (this.getMessageArgs()[0] != null) {
        message = "\"cascade\" delete rule has been specified on the reference \"{0}\", but the \"cascade\" rule or lower bound constraint will be ignored. The \"cascade\" rule prevents the deletion of any target object i.e. not just when the deletion would cause the cardinality to fall below the lower bound.";
      } else {
        message = "\"cascade\" delete rule has been specified on a reference, but the \"cascade\" rule or lower bound constraint will be ignored. The \"cascade\" rule prevents the deletion of any target object i.e. not just when the deletion would cause the cardinality to fall below the lower bound.";
      }
    } else {
      if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null
          && this.getMessageArgs()[2] != null) {
        message = "Invalid delete rule has been specified with lower bound constraint on the bi-directional reference \"{0}\" in package \"{1}\" with URI \"{2}\".";
      } else if (this.getMessageArgs()[0] != null
          && this.getMessageArgs()[1] != null) {
        message = "Invalid delete rule has been specified with lower bound constraint on the bi-directional reference \"{0}\" in package \"{1}\".";
      } else if (this.getMessageArgs()[0] != null) {
        message = "Invalid delete rule has been specified with lower bound constraint on the bi-directional reference \"{0}\" in package.";
      } else {
        // The two literals are joined with no space between "constraint" and "on", so the rendered
        // sentence runs those words together.
        message = "Invalid delete rule has been specified with lower bound constraint"
            + "on the bi-directional reference in package.";
      }
    }
    return message;
  }
}
