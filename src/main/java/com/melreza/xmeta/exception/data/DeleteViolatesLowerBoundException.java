/*
 * Describes a delete that would leave a reference below its lower bound. It records the RID being
 * deleted, the RID of the object holding the reference, and the reference's name. The three
 * strings are only stored and read back, both through the accessors and as the message arguments.
 */
package com.melreza.xmeta.exception.data;

/**
 * This exception indicates that removing {@code deletedRid} from the
 * {@code referenceName} reference of {@code referencingRid} would
 * violate lower bound constraints.
 */
public class DeleteViolatesLowerBoundException extends DeleteRulesConstraintViolationException
{

  //---------------------------------------------------------------------------
  // constants
  //---------------------------------------------------------------------------

  private static final long serialVersionUID = -1971623386713851690L;

  //---------------------------------------------------------------------------
  // instance members
  //---------------------------------------------------------------------------

  private final String deletedRid_;
  /**
   * The object whose reference would lose the deleted target.
   */
  private final String referencingRid_;
  private final String referenceName_;

  //---------------------------------------------------------------------------
  //constructors
  //---------------------------------------------------------------------------

  public DeleteViolatesLowerBoundException(String deletedRid, String referencingRid, String referenceName)
  {
    // Arguments arrive in the order deleted, referencing, reference name, which matches {0}, {1}
    // and {2}.
    super();
    deletedRid_ = deletedRid;
    referencingRid_ = referencingRid;
    referenceName_ = referenceName;
  }

  public DeleteViolatesLowerBoundException
    (String deletedRid, String referencingRid, String referenceName, Throwable cause)
  {
    // Same assignments as the constructor above, plus the cause handed to the superclass.
    super(cause);
    deletedRid_ = deletedRid;
    referencingRid_ = referencingRid;
    referenceName_ = referenceName;
  }

  //---------------------------------------------------------------------------
  //data accessors
  //---------------------------------------------------------------------------

  public String getReferenceName()
  {
    return referenceName_;
  }

  public String getReferencingRid()
  {
    return referencingRid_;
  }

  public String getDeletedRid()
  {
    return deletedRid_;
  }

  //---------------------------------------------------------------------------
  //NLSMessage definitions
  //---------------------------------------------------------------------------

  protected String getMessageFormat() 
  {
    // The reference name {2} appears in the text before the referencing RID {1}, so the
    // placeholders are not in numeric order.
    return "The request to delete the object with RID \"{0}\" would violate a lower bound constraint on the reference \"{2}\" from the object with RID \"{1}\""; 
  }

  protected Object[] getMessageArgs() 
  {
    // An element's index in this array is its placeholder number, so reordering the array swaps
    // values in the message.
    Object[] args = {
        deletedRid_,
        referencingRid_,
        referenceName_,
    };
    return args;
  }
}
