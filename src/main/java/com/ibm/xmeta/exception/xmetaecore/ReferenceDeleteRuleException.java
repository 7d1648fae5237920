/*
 * Exception for an invalid delete rule on a reference. Besides the reference name and package held
 * by its parents, it stores a cause keyword naming the broken constraint and a qualifier holding
 * the rejected rule. getMessageFormat first matches the keyword, ignoring case, against five
 * constants. It then picks the most detailed pattern whose slots in getMessageArgs are non-null; a
 * null or unknown keyword gets a generic pattern.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class ReferenceDeleteRuleException extends ReferenceException
{

  private static final long serialVersionUID = -4299072093013392844L;

  /**
   * Keyword naming the broken constraint, compared with the constants below. It is a plain String
   * separate from any Throwable cause, and the Throwable constructor leaves it null.
   */
  private final String cause_;
  
  
  /**
   * Rejected delete rule, shown as {2}; only the three- and four-String constructors set it.
   */
  private final String qualifier_;
  
  
  /**
   * Keywords recognised in cause_. Matching ignores case, so "WeakReference" selects the same
   * branch as "weakReference".
   */
  private static final String WEAKREFERENCE ="weakReference";

  private static final String NAVIGATEONLY  ="navigateOnly";

  private static final String CARDINALITY   ="cardinality";

  private static final String CROSSPACKAGE  ="acrossPackage";
  
  private static final String LOCK_BY_ROOT  ="lockByRoot";

  
  public ReferenceDeleteRuleException()
  {
    super();
    cause_ = null;
    qualifier_ = null;
  }
  
  
  /**
   * @param referenceName
   */
  public ReferenceDeleteRuleException(String referenceName)
  {
    super(referenceName);
    cause_ = null;
    qualifier_ = null;
  }

  
  /**
   * @param referenceName
   * @param cause
   */
  public ReferenceDeleteRuleException(String referenceName, String cause)
  {
    super(referenceName);
    cause_ = cause;
    qualifier_ = null;
  }

  
  /**
   * @param referenceName
   * @param cause
   * @param qualifier
   */
  public ReferenceDeleteRuleException(String referenceName, String cause, String qualifier)
  {
    super(referenceName);
    cause_ = cause;
    qualifier_ = qualifier;
  }

  
  /**
   * @param referenceName
   * @param cause
   * @param qualifier
   * @param PackageName
   */
  public ReferenceDeleteRuleException(String referenceName, String cause, String qualifier, String PackageName)
  {
    // Only this constructor passes a package name up, via ReferenceException(referenceName,
    // PackageName); the shorter ones leave slot 3 null.
    super(referenceName, PackageName);
    cause_ = cause;
    qualifier_ = qualifier;
  }

  
  /**
   * @param cause
   */
  public ReferenceDeleteRuleException(Throwable cause)
  {
    super(cause);
    cause_ = null;
    qualifier_ = null;
  }

  
  /**
   * Layout is reference name, cause keyword, qualifier and package name, matching placeholders {0}
   * to {3}, so the keyword itself appears in the text as {1}.
   */
  protected Object[] getMessageArgs()
  {
    Object[] args = {getReferenceName(), cause_, qualifier_, getPackageName()};
    return args;
  }
  
  
  /**
   * Picks the message pattern by the cause and the arguments that are set.
   */
  protected String getMessageFormat()
  
  {
	// Every branch below replaces this empty starting value.
	String message = "";
    if (cause_ != null && cause_.equalsIgnoreCase(WEAKREFERENCE))
    {
      // Inside each keyword branch slot 1 is cause_, already known to be non-null, so the nested
      // choice turns on reference name, qualifier and package. Example: name "r", cause
      // "weakReference", qualifier "cascade" and package null give the second pattern.
      if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
      {
      	message = "The reference \"{0}\" in package \"{3}\" can not have delete rule \"{2}\" specified in \"{1}\".";
      }
      else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
      {
        message = "The reference \"{0}\" can not have delete rule \"{2}\" specified in \"{1}\".";
      }
      else if (getMessageArgs()[0] != null && getMessageArgs()[2] != null)
      {
        message = "The specified delete rule \"{2}\" for reference \"{0}\" is invalid.";
      }
      else if (getMessageArgs()[0] != null)
      {
        message = "The specified delete rule for reference \"{0}\" is invalid for an 'weakReference'.";
      }
      else
      {
        message = "The specified delete rule for a 'weakReference' reference is invalid.";
      }
    }
    else if (cause_ != null && cause_.equalsIgnoreCase(NAVIGATEONLY))
    {
      // Uses the same patterns as the weakReference branch, except the two without a qualifier,
      // which name the navigateOnly constraint instead.
      if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
      {
      	message = "The reference \"{0}\" in package \"{3}\" can not have delete rule \"{2}\" specified in \"{1}\".";
      }
      else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
      {
        message = "The reference \"{0}\" can not have delete rule \"{2}\" specified in \"{1}\".";
      }
      else if (getMessageArgs()[0] != null && getMessageArgs()[2] != null)
      {
        message = "The specified delete rule \"{2}\" for reference \"{0}\" is invalid.";
      }
      else if (getMessageArgs()[0] != null)
      {
        message = "The specified delete rule for reference \"{0}\" is invalid for a 'navigateOnly'.";
      }
      else
      {
        message = "The specified delete rule for a 'navigateOnly' reference is invalid.";
      }
    }
    else if (cause_ != null && cause_.equalsIgnoreCase(CARDINALITY))
    {
      // For the cardinality keyword the qualifier is shown when set, but the keyword is not. The
      // text describes the constraint in words: an opposite reference whose lower bound is above
      // zero and equal to its upper bound.
      if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
      {
      	message = "The reference \"{0}\" with an opposite reference with a lower bound > 0 and an equal lower and upper bound in package \"{3}\" can not have delete rule \"{2}\" specified.";
      }
      else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
      {
        message = "The reference \"{0}\" with an opposite reference with a lower bound > 0 and an equal lower and upper bound can not have delete rule \"{2}\" specified.";
      }
      else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
      {
        message = "The reference \"{0}\" with an opposite reference with a lower bound > 0 and an equal lower and upper bound can not have specified delete rule.";
      }
      else if (getMessageArgs()[0] != null)
      {
        message = "The specified delete rule for reference \"{0}\" with an opposite reference with a lower bound > 0 and an equal lower and upper bound is invalid.";
      }
      else
      {
        message = "The specified delete rule for a reference with an opposite reference with a lower bound > 0 and an equal lower and upper bound is invalid.";
      }
    }
    else if (cause_ != null && cause_.equalsIgnoreCase(CROSSPACKAGE))
    {
      // Cross-package case: the package name {3} appears only when reference name, keyword and
      // qualifier are also present, and without a qualifier the two name-only patterns give the
      // same text.
      if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
      {
      	message = "The cross package reference \"{0}\" in package \"{3}\" can not have delete rule \"{2}\" specified.";
      }
      else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
      {
        message = "The cross package reference \"{0}\" can not have delete rule \"{2}\" specified.";
      }
      else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
      {
        message = "The cross package reference \"{0}\" can not have the specified delete rule.";
      }
      else if (getMessageArgs()[0] != null)
      {
        message = "The cross package reference \"{0}\" can not have the specified delete rule.";
      }
      else
      {
        message = "The specified delete rule for a cross package reference is invalid.";
      }
    }
    else if (cause_ != null && cause_.equalsIgnoreCase(LOCK_BY_ROOT))
    {
      // lockByRoot case: the reference is described as a containment whose contained EClass is
      // locked by root, and the qualifier appears only together with the reference name.
      if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
      {
      	  message = "The containment reference \"{0}\" where the contained EClass is lockedByRoot in package \"{3}\" can not have delete rule \"{2}\" specified.";
      }
      else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
      {
        message = "The containment reference \"{0}\" where the contained EClass is lockedByRoot can not have delete rule \"{2}\" specified.";
      }
      else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
      {
        message = "The containment reference \"{0}\" where the contained EClass is lockedByRoot can not have the specified delete rule.";
      }
      else if (getMessageArgs()[0] != null)
      {
        message = "The containment reference \"{0}\" where the contained EClass is lockedByRoot can not have the specified delete rule.";
      }
      else
      {
        message = "The specified delete rule for a containment reference is invalid.";
      }
    }
    else if (getMessageArgs()[0] != null && getMessageArgs()[2] != null)
    {
      // Reached when cause_ is null, as after the one-argument or Throwable constructors, or holds
      // an unlisted keyword. Only reference name and qualifier can appear, so a package name is
      // dropped.
      message = "The specified delete rule \"{2}\" for the reference \"{0}\" is invalid.";
    }
    else if (getMessageArgs()[0] != null)
    {
      message = "The specified delete rule for the reference \"{0}\" is invalid.";
    }
    else
    {
      message = "The specified delete rule for a reference is invalid.";
    }
    
    return message;
  }
}
