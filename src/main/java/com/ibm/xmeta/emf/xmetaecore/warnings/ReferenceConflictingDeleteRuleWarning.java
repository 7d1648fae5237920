/*
 * Builds the warning text for delete rules on the two ends of a bi-directional reference, choosing
 * a template by a cause string and by which location details are present. The inherited getMessage
 * asks getMessageFormat for a template and, when it is non-null, fills its {0}, {1} and {2}
 * placeholders from getMessageArgs with java.text.MessageFormat. The cause is fixed at
 * construction, and only the four-argument constructor sets it. Every other constructor leaves it
 * null, which selects the generic invalid-delete-rule text. The reference name, package name and
 * nsURI come from the superclasses.
 */
package com.ibm.xmeta.emf.xmetaecore.warnings;

/**
 * A warning thrown during reference processing that relates to a conflict
 * between two delete rules. Both rules may be on one reference.
 */
public class ReferenceConflictingDeleteRuleWarning extends ReferenceWarning {

  /**
   * The cause of the warning.
   */
  private final String cause_;

  /**
   * Constructor.
   */
  public ReferenceConflictingDeleteRuleWarning() {
    super();
    // With a null cause, getMessageFormat takes its last branch, so this warning always reads as
    // an invalid delete rule, whatever reference details are supplied later.
    this.cause_ = null;
  }

  /**
   * Constructor.
   * 
   * @param referenceName
   *          The name of the reference on which the warning occurred.
   */
  public ReferenceConflictingDeleteRuleWarning(String referenceName) {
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
  public ReferenceConflictingDeleteRuleWarning(String referenceName,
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
  public ReferenceConflictingDeleteRuleWarning(String referenceName,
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
  public ReferenceConflictingDeleteRuleWarning(String referenceName,
      String packageName, String nsURI, String cause) {
    super(referenceName, packageName, nsURI);
    // The cause is compared case-sensitively. "restrict" and "cascade" each pick their own
    // templates, and any other value, null included, gives the invalid-rule text.
    this.cause_ = cause;
  }

  @Override
  protected String getMessageFormat() {
    String message = null;
    // Calling equals on the constant keeps a null cause from throwing and sends it on to the final
    // else.
    if ("restrict".equals(this.cause_)) {
      // Each cause picks its template through the same chain of null checks on the argument array:
      // all three present, then name and package, then name alone, else none. Only presence in
      // that order counts. A known nsURI with a missing package name falls to the name-only
      // template and the URI is not shown. A missing name drops to the placeholder-free text even
      // when the package is known.
      if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null
          && this.getMessageArgs()[2] != null) {
        message = "\"restrict\" delete rule on both ends or \"restrict\" delete rule on"
            + " one end and a lower bound constraint on the other end has been specified on the bi-directional reference"
            + " \"{0}\" in the package \"{1}\" with URI \"{2}\". The Objects which are linked via this reference must be explicitly deleted together."
            + " Otherwise these constraints will always prevent either object from being deleted separately.";
      } else if (this.getMessageArgs()[0] != null
          && this.getMessageArgs()[1] != null) {
        // Example: arguments ("owner", "core", null, "restrict") fail the nsURI check above and
        // land here, producing the text for reference "owner" in the package "core".
        message = "\"restrict\" delete rule on both ends or \"restrict\" delete rule on one end "
            + "and a lower bound constraint on the other end has been specified on the bi-directional reference \"{0}\" "
            + "in the package \"{1}\". The Objects which are linked via this reference must be explicitly deleted together."
            + " Otherwise these constraints will always prevent either object from being deleted separately.";
      } else if (this.getMessageArgs()[0] != null) {
        message = "\"restrict\" delete rule on both ends or \"restrict\" delete rule on one end and a lower bound "
            + "constraint on the other end has been specified on the bi-directional reference \"{0}\" in the package."
            + " The Objects which are linked via this reference must be explicitly deleted together. Otherwise these "
            + "constraints will always prevent either object from being deleted separately.";
      } else {
        message = "\"restrict\" delete rule on both ends or \"restrict\" delete rule on one end and a lower bound "
            + "constraint on the other end has been specified on the bi-directional reference in package. "
            + "The Objects which are linked via this reference must be explicitly deleted together. Otherwise these "
            + "constraints will always prevent either object from being deleted separately.";
      }
    } else if ("cascade".equals(this.cause_)) {
      // This branch uses the same three-level selection as the restrict branch, with templates
      // saying the cascade end overrides the restriction or lower bound on the opposite end.
      if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null
          && this.getMessageArgs()[2] != null) {
        message = "\"cascade\" delete rule on one end and either a \"restrict\" delete rule or lower bound constraint on the other end "
            + "has been specified on the bi-directional reference \"{0}\" in the package \"{1}\" with URI \"{2}\", but the \"restrict\" rule "
            + "or lower bound constraint will be ignored, since the \"cascade\" rule includes both objects in the "
            + "delete closure set and overrides any restriction on the opposite reference.";
      } else if (this.getMessageArgs()[0] != null
          && this.getMessageArgs()[1] != null) {
        message = "\"cascade\" delete rule on one end and either a \"restrict\" delete rule or lower bound constraint on "
            + "the other end has been specified on the bi-directional reference \"{0}\" in the package \"{1}\", but the "
            + "\"restrict\" rule or lower bound constraint will be ignored, since the \"cascade\" rule includes both objects"
            + " in the delete closure set and overrides any restriction on the opposite reference.";
      } else if (this.getMessageArgs()[0] != null) {
        message = "\"cascade\" delete rule on one end and either a \"restrict\" delete rule or lower bound constraint on the other end has "
            + "been specified on the bi-directional reference \"{0}\" in the package, but the \"restrict\" rule or lower bound constraint will be"
            + " ignored, since the \"cascade\" rule includes both objects in the delete closure set and overrides "
            + "any restriction on the opposite reference.";
      } else {
        message = "\"cascade\" delete rule on one end and either a \"restrict\" delete rule or lower bound constraint on the"
            + " other end has been specified on the bi-directional reference in the package, but the \"restrict\" rule or "
            + "lower bound constraint will be ignored, since the \"cascade\" rule includes both objects in the delete closure "
            + "set and overrides any restriction on the opposite reference.";
      }
    } else {
      // Reached for a null or unrecognised cause, which includes every instance built with one of
      // the first four constructors.
      if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null
          && this.getMessageArgs()[2] != null) {
        message = "Invalid delete rule has been specified on on the bi-directional reference \"{0}\" in package \"{1}\" with URI \"{2}\".";
      } else if (this.getMessageArgs()[0] != null
          && this.getMessageArgs()[1] != null) {
        message = "Invalid delete rule has been specified on on the bi-directional reference \"{0}\" in package \"{1}\".";
      } else if (this.getMessageArgs()[0] != null) {
        message = "Invalid delete rule has been specified on on the bi-directional reference \"{0}\" in package.";
      } else {
        message = "Invalid delete rule has been specified on on the bi-directional reference in package.";
      }
    }
    // Every path assigns a non-null template, so the inherited getMessage never falls back to its
    // generic detail message for this class.
    return message;
  }

  /**
   * A fresh array is built on each call, and getMessageFormat calls this several times for one
   * message. The cause at index 3 is used by no template, because no template contains {3}. It
   * only steers the choice of template, and MessageFormat ignores the unused argument.
   */
  @Override
  protected Object[] getMessageArgs() {
    return new Object[] { this.getReferenceName(),
        this.getPackageName(), this.getPackageNsURI(), this.cause_ };
  }
}
