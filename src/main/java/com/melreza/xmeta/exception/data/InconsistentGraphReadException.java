/*
 * Reports that reading an object graph found a reference whose target object does not exist. It
 * records the source object's class and RID, the reference name and the missing target RID, and
 * feeds all four into the message in constructor order. No constructor takes a cause.
 */
package com.melreza.xmeta.exception.data;

public class InconsistentGraphReadException extends DataAccessException
{

  //---------------------------------------------------------------------------
  // constants
  //---------------------------------------------------------------------------

  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = -3690141053067590796L;
  
  //---------------------------------------------------------------------------
  // instance members
  //---------------------------------------------------------------------------

  private final String sourceObjectClassName_;
  private final String sourceObjectRid_;
  private final String referenceName_;
  private final String targetObjectRid_;

  //---------------------------------------------------------------------------
  //constructors
  //---------------------------------------------------------------------------

  public InconsistentGraphReadException
    (String sourceObjectClassName, String sourceObjectRid, String referenceName, String targetObjectRid)
  {
    // The fields map directly onto placeholders {0} to {3} in this order.
    super();
    sourceObjectClassName_ = sourceObjectClassName;
    sourceObjectRid_ = sourceObjectRid;
    referenceName_ = referenceName;
    targetObjectRid_ = targetObjectRid;
  }

  //---------------------------------------------------------------------------
  //implementation for NLSMessage
  //---------------------------------------------------------------------------

  protected String getMessageFormat() 
  {
    // Class "Table", RID "R1", reference "columns" and target "R7" give "...from an instance of
    // "Table" (RID: "R1") through reference "columns" to RID: "R7"".
    return "An inconsistent graph was read from the repository. Encountered reference to non-existent object from an instance of \"{0}\" (RID: \"{1}\") through reference \"{2}\" to RID: \"{3}\""; 
  }

  protected Object[] getMessageArgs() 
  {
    // Each value's array position is its placeholder number, so reordering this array changes the
    // text.
    Object[] args = {
        sourceObjectClassName_,
        sourceObjectRid_,
        referenceName_,
        targetObjectRid_,
    };
    return args;
  }

  //---------------------------------------------------------------------------
  //data accessors
  //---------------------------------------------------------------------------

  public String getReferenceName()
  {
    return referenceName_;
  }

  public String getSourceObjectRid()
  {
    return sourceObjectRid_;
  }

  public String getTargetObjectRid()
  {
    return targetObjectRid_;
  }

  public String getSourceObjectClassName()
  {
    return sourceObjectClassName_;
  }
}
